package com.elvivan.icampus.android.yale;

import java.util.ArrayList;

/**
 * A titled block of trimmed text lines. compareTo orders by title and throws if this title is
 * null.
 */
public final class Section implements Comparable {
    /** The title. */
    private String title;

    /** The lines. */
    private ArrayList lines = new ArrayList();

    /**
     * Gets the title.
     *
     * @return the title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Sets the title.
     *
     * @param title  The title to set
     */
    public final void setTitle(String title) {
        this.title = title.trim();
    }

    /**
     * Gets the text.
     *
     * @return the text
     */
    public final String getText() {
        final StringBuilder bText = new StringBuilder();

        for (final String line : (ArrayList<String>) this.lines) {
            // Every line gets a leading newline. The trim below removes the first one: lines
            // "a","b" give "\na\nb", returned as "a\nb".
            bText.append(new StringBuilder(String.valueOf('\n')).append(line).toString());
        }

        return bText.toString().trim();
    }

    /**
     * Adds the line.
     *
     * @param line  the line
     */
    public final void addLine(String line) {
        // Null lines are ignored rather than stored.
        if (line != null) {
            lines.add(line.trim());
        }
    }

    public final void clear() {
        this.title = null;
        // A new list is assigned instead of clearing the old one, so copies that share the old
        // list keep their lines.
        this.lines = new ArrayList();
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    /**
     * Compare to.
     *
     * @param o  the o
     * @return the int
     */
    @Override
    public final int compareTo(Object o) {
        Section other = (Section) o;

        if (other == null) {
            return 1;
        } else {
            return this.title.compareTo(other.title);
        }
    }

    /**
     * Copy.
     *
     * @return the section
     */
    public final Section copy() {
        Section section = new Section();

        section.title = this.title;
        // Shares the list instead of copying it, so lines added here later also appear in the
        // copy.
        section.lines = this.lines;

        return section;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    /**
     * Equals.
     *
     * @param obj  the obj
     * @return true, if successful
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        Section other = (Section) obj;

        // Compares lines, then title, the fields hashCode hashes.
        if (this.lines == null) {
            if (other.lines != null) {
                return false;
            }
        } else if (!this.lines.equals(other.lines)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    /**
     * Hash code.
     *
     * @return the int
     */
    public final int hashCode() {
        int linesHashCode = 31 + ((this.lines == null) ? 0 : this.lines.hashCode());
        linesHashCode = 31 * linesHashCode + ((this.title == null) ? 0 : this.title.hashCode());

        return linesHashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    /**
     * To string.
     *
     * @return the string
     */
    public final String toString() {
        return "Title: " + this.title;
    }
}

package com.elvivan.icampus.android.yale;

/**
 * One catalog volume. Every setter trims, so a null argument throws. compareTo orders by title and
 * throws if this title is null.
 */
public final class Volume implements Comparable {
    /** The id. */
    private String id;

    /** The title. */
    private String title;

    /** The author. */
    private String author;

    /** The publisher. */
    private String publisher;

    /** The year. */
    private String year;

    /**
     * Gets id.
     *
     * @return the id
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Sets id.
     *
     * @param id
     *            the id to set
     */
    public final void setId(String id) {
        this.id = id.trim();
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Sets title.
     *
     * @param title
     *            the title to set
     */
    public final void setTitle(String title) {
        this.title = title.trim();
    }

    /**
     * Gets author.
     *
     * @return the author
     */
    public final String getAuthor() {
        return this.author;
    }

    /**
     * Sets author.
     *
     * @param author
     *            the author to set
     */
    public final void setAuthor(String author) {
        this.author = author.trim();
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    /**
     * Compare to.
     *
     * @param o
     *            the o
     * @return the int
     */
    @Override
    public final int compareTo(Object o) {
        Volume other = (Volume) o;

        if (other == null) {
            return 1;
        } else {
            return this.title.compareTo(other.title);
        }
    }

    /**
     * Gets publisher.
     *
     * @return the publisher
     */
    public final String getPublisher() {
        return this.publisher;
    }

    /**
     * Sets publisher.
     *
     * @param publisher
     *            the publisher to set
     */
    public final void setPublisher(String publisher) {
        this.publisher = publisher.trim();
    }

    /**
     * Gets year.
     *
     * @return the year
     */
    public final String getYear() {
        return this.year;
    }

    /**
     * Sets year.
     *
     * @param year
     *            the year to set
     */
    public final void setYear(String year) {
        this.year = year.trim();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    /**
     * Equals.
     *
     * @param obj
     *            the obj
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
        Volume other = (Volume) obj;
        // Compares the fields hashCode hashes: year, publisher, author, id and title.
        if (this.year == null) {
            if (other.year != null) {
                return false;
            }
        } else if (!this.year.equals(other.year)) {
            return false;
        }
        if (this.publisher == null) {
            if (other.publisher != null) {
                return false;
            }
        } else if (!this.publisher.equals(other.publisher)) {
            return false;
        }
        if (this.author == null) {
            if (other.author != null) {
                return false;
            }
        } else if (!this.author.equals(other.author)) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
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

    /**
     * id becomes "0" rather than null, so after a reset equals goes on to compare titles.
     */
    public final void reset() {
        this.id = "0";
        this.title = null;
        this.author = null;
        this.publisher = null;
        this.year = null;
    }

    /**
     * Copy.
     *
     * @return the volume
     */
    public final Volume copy() {
        // All fields are Strings, so this field-by-field copy is independent of the original.
        Volume volume = new Volume();

        volume.id = this.id;
        volume.title = this.title;
        volume.author = this.author;
        volume.publisher = this.publisher;
        volume.year = this.year;

        return volume;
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
        // Hashes year, publisher, author, id and title in that order.
        int yearHashCode = 31 + ((this.year == null) ? 0 : this.year.hashCode());
        yearHashCode = 31 * yearHashCode + ((this.publisher == null) ? 0 : this.publisher.hashCode());
        yearHashCode = 31 * yearHashCode + ((this.author == null) ? 0 : this.author.hashCode());
        yearHashCode = 31 * yearHashCode + ((this.id == null) ? 0 : this.id.hashCode());
        yearHashCode = 31 * yearHashCode + ((this.title == null) ? 0 : this.title.hashCode());

        return yearHashCode;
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

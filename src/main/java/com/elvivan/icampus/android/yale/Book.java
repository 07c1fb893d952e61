package com.elvivan.icampus.android.yale;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One catalog record built from an entry. Setters trim, so a null argument throws. Display title,
 * format line and creator are cached after first use.
 */
public final class Book implements Comparable {
    /** The uid. */
    private String uid;

    /** The title. */
    private String title;

    /** The display title. */
    private String displayTitleCache;

    /** The publish date. */
    private String date;

    /** The contributors. */
    private ArrayList contributors;

    /** The author. */
    private String author;

    /** The publisher. */
    private String publisher;

    /** The format. */
    private String format;

    /** The language. */
    private String language;

    /** The type. */
    private String type;

    /** The format line cache. */
    private String formatLineCache;

    /** The call number. */
    private String callNumber;

    /** The isbns. */
    private ArrayList isbns;

    /** The note. */
    private String note;

    /** The creator cache. */
    private String creatorCache;

    /**
     * Both lists exist from construction, so adding ISBNs or contributors, getCreator and
     * getAuthorsText work before any reset.
     */
    public Book() {
        contributors = new ArrayList();
        isbns = new ArrayList();
    }

    /**
     * Gets uid.
     *
     * @return the uid
     */
    public final String getUid() {
        return this.uid;
    }

    /**
     * Sets uid.
     *
     * @param uid
     *            the uid to set
     */
    public final void setUid(String uid) {
        this.uid = uid.trim();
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
     * Sets title.
     *
     * @param title
     *            the title to set
     */
    public final void setTitle(String title) {
        this.title = title.trim();
    }

    /**
     * Gets language.
     *
     * @return the language
     */
    public final String getLanguage() {
        return this.language;
    }

    /**
     * Sets date.
     *
     * @param date
     *            the date to set
     */
    public final void setDate(String date) {
        this.date = date.trim();
    }

    /**
     * Gets format.
     *
     * @return the format
     */
    public final String getFormat() {
        return this.format;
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
     * Gets callnumber.
     *
     * @return the callnumber
     */
    public final String getCallNumber() {
        return this.callNumber;
    }

    /**
     * Sets language.
     *
     * @param language
     *            the language to set
     */
    public final void setLanguage(String language) {
        this.language = language.trim();
    }

    /**
     * Gets display title.
     *
     * @return the display title
     */
    public final String getDisplayTitle() {
        // Computed once. Title "Walden" with date "1854" gives "Walden (1854)". A later setTitle
        // or setDate has no effect until reset clears the cache.
        if (this.displayTitleCache == null) {
            this.displayTitleCache = (this.date != null) ? this.title + " (" + this.date + ")" : this.title;
        }

        return this.displayTitleCache;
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

    public final String getFormatLine() {
        if (this.formatLineCache == null) {
            // Format "Book" and language "English" give "Book, English". A field that is unset
            // appears as "null", and the value stays cached until reset.
            this.formatLineCache = this.format + ", " + this.language;
        }

        return this.formatLineCache;
    }

    /**
     * Sets format.
     *
     * @param format
     *            the format to set
     */
    public final void setFormat(String format) {
        this.format = format.trim();
    }

    /**
     * Gets the creator.
     *
     * @return the creator
     */
    public final String getCreator() {
        // Uses the author if it is non-empty, else the first contributor, else "". An empty result
        // is not kept as cached, so it is recomputed on the next call.
        if (TextUtils.isEmpty(this.creatorCache)) {
            this.creatorCache =
                    !TextUtils.isEmpty(this.author) ? this.author
                            : (this.contributors.size() > 0) ? (String) this.contributors.get(0) : "";
        }

        return this.creatorCache.trim();
    }

    /**
     * Sets callnumber.
     *
     * @param callNumber
     *            the callnumber to set
     */
    public final void setCallNumber(String callNumber) {
        this.callNumber = callNumber.trim();
    }

    public final ArrayList getIsbns() {
        return this.isbns;
    }

    /**
     * Sets type.
     *
     * @param type
     *            the type to set
     */
    public final void setType(String type) {
        this.type = type.trim();
    }

    /**
     * Gets the icon res id.
     *
     * @return the icon res id
     */
    public final Integer getIconResId() {
        // A null type throws. The comparison ignores case. "text" and "etext" share the book icon,
        // and any other type returns null.
        String lowerType = this.type.toLowerCase();
        return lowerType.equals("text") ? Integer.valueOf(R.drawable.library_book)
                : lowerType.equals("image") ? Integer.valueOf(R.drawable.library_image)
                        : lowerType.equals("sound") ? Integer.valueOf(R.drawable.library_cd)
                                : lowerType.equals("etext") ? Integer.valueOf(R.drawable.library_book) : null;
    }

    public final void addIsbn(String word) {
        // Null ISBNs are skipped.
        if (word != null) {
            isbns.add(word.trim());
        }
    }

    /**
     * Author "A" with contributors "B","C" gives "A\nB\nC". Without an author, the text starts
     * with a newline.
     */
    public final String getAuthorsText() {
        final StringBuilder bText = new StringBuilder();

        if (!TextUtils.isEmpty(this.author)) {
            bText.append(this.author);
        }

        for (final String contributor : (ArrayList<String>) contributors) {
            bText.append(new StringBuilder(String.valueOf('\n')).append(contributor).toString());
        }

        return bText.toString();
    }

    /**
     * Adds the contributor.
     *
     * @param word
     *            the word
     */
    public final void addContributor(String word) {
        if (word != null) {
            contributors.add(word.trim());
        }
    }

    /** Reset. */
    public final void reset() {
        // uid becomes "0", not null, so equals then goes on to compare titles.
        this.uid = "0";
        this.title = null;
        this.displayTitleCache = null;
        this.date = null;
        this.author = null;
        this.publisher = null;
        this.format = null;
        this.language = null;
        this.type = null;
        this.formatLineCache = null;
        this.creatorCache = null;
        this.callNumber = null;
        this.note = null;

        // New lists are assigned instead of clearing the old ones, so earlier copies that share
        // the old lists keep their entries.
        this.isbns = new ArrayList();
        this.contributors = new ArrayList();
    }

    /**
     * Copy.
     *
     * @return the book
     */
    public final Book copy() {
        // The ISBN and contributor lists are shared with this book, not duplicated.
        Book book = new Book();

        book.uid = this.uid;
        book.title = this.title;
        book.displayTitleCache = this.displayTitleCache;
        book.date = this.date;
        book.author = this.author;
        book.publisher = this.publisher;
        book.format = this.format;
        book.language = this.language;
        book.type = this.type;
        book.formatLineCache = this.formatLineCache;
        book.isbns = this.isbns;
        book.note = this.note;
        book.contributors = this.contributors;
        book.creatorCache = this.creatorCache;
        book.callNumber = this.callNumber;

        return book;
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
        Book other = (Book) o;

        if (other == null) {
            return 1;
        } else {
            // Ascending by title. Throws if this title is null.
            return this.title.compareTo(other.title);
        }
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

        Book other = (Book) obj;

        // Compares uid, then title, the fields hashCode hashes.
        if (this.uid == null) {
            if (other.uid != null) {
                return false;
            }
        } else if (!this.uid.equals(other.uid)) {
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
        // Hashes uid, then title.
        int uidHashCode = 31 + ((this.uid == null) ? 0 : this.uid.hashCode());
        uidHashCode = 31 * uidHashCode + ((this.title == null) ? 0 : this.title.hashCode());

        return uidHashCode;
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

package com.elvivan.icampus.android.yale;

/**
 * A library location. Every setter trims, so a null argument throws. compareTo orders by title and
 * throws if this title is null.
 */
public final class LibraryLocation implements Comparable {
    /** The id. */
    private String id;

    /** The title. */
    private String title;

    /** The latitude. */
    private String latitude;

    /** The longitude. */
    private String longitude;

    /** The thumbnail url. */
    private String thumbnailUrl;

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
     * Gets latitude.
     *
     * @return the latitude
     */
    public final String getLatitude() {
        return this.latitude;
    }

    /**
     * Sets latitude.
     *
     * @param latitude
     *            the latitude to set
     */
    public final void setLatitude(String latitude) {
        this.latitude = latitude.trim();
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
        LibraryLocation other = (LibraryLocation) o;

        if (other == null) {
            return 1;
        } else {
            return this.title.compareTo(other.title);
        }
    }

    /**
     * Gets longitude.
     *
     * @return the longitude
     */
    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * Sets longitude.
     *
     * @param longitude
     *            the longitude to set
     */
    public final void setLongitude(String longitude) {
        this.longitude = longitude.trim();
    }

    /**
     * Gets thumbnail url.
     *
     * @return the thumbnail url
     */
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    /**
     * Sets thumbnail url.
     *
     * @param thumbnailUrl
     *            the thumbnail url to set
     */
    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl.trim();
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
        LibraryLocation other = (LibraryLocation) obj;
        // Compares the fields hashCode hashes: thumbnailUrl, longitude, latitude, id and title.
        if (this.thumbnailUrl == null) {
            if (other.thumbnailUrl != null) {
                return false;
            }
        } else if (!this.thumbnailUrl.equals(other.thumbnailUrl)) {
            return false;
        }
        if (this.longitude == null) {
            if (other.longitude != null) {
                return false;
            }
        } else if (!this.longitude.equals(other.longitude)) {
            return false;
        }
        if (this.latitude == null) {
            if (other.latitude != null) {
                return false;
            }
        } else if (!this.latitude.equals(other.latitude)) {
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
        this.latitude = null;
        this.longitude = null;
        this.thumbnailUrl = null;
    }

    /**
     * Copy.
     *
     * @return the library location
     */
    public final LibraryLocation copy() {
        // All fields are Strings, so this field-by-field copy is independent of the original.
        LibraryLocation location = new LibraryLocation();

        location.id = this.id;
        location.title = this.title;
        location.latitude = this.latitude;
        location.longitude = this.longitude;
        location.thumbnailUrl = this.thumbnailUrl;

        return location;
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
        // Hashes thumbnailUrl, longitude, latitude, id and title in that order.
        int thumbnailUrlHashCode = 31 + ((this.thumbnailUrl == null) ? 0 : this.thumbnailUrl.hashCode());
        thumbnailUrlHashCode = 31 * thumbnailUrlHashCode + ((this.longitude == null) ? 0 : this.longitude.hashCode());
        thumbnailUrlHashCode = 31 * thumbnailUrlHashCode + ((this.latitude == null) ? 0 : this.latitude.hashCode());
        thumbnailUrlHashCode = 31 * thumbnailUrlHashCode + ((this.id == null) ? 0 : this.id.hashCode());
        thumbnailUrlHashCode = 31 * thumbnailUrlHashCode + ((this.title == null) ? 0 : this.title.hashCode());

        return thumbnailUrlHashCode;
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

/*
 * Holds one library contact's id, title, email, url and phone number. Parser listeners fill it
 * through trimming setters, and it is reused across contacts through clear and copy. Equality and
 * hashing cover all five fields, while ordering uses email alone.
 */
package com.elvivan.icampus.android.yale;

public final class LibraryContact implements Comparable {

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts at 1 and folds in each field as result*31 plus its hash, with null counted as 0,
		// over the same five fields that equals compares.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		result = prime * result + ((phoneNumber == null) ? 0 : phoneNumber.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Two contacts are equal only if they have the same runtime class and every field is
		// pairwise equal, where null matches only null.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LibraryContact other = (LibraryContact) obj;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		if (phoneNumber == null) {
			if (other.phoneNumber != null)
				return false;
		} else if (!phoneNumber.equals(other.phoneNumber))
			return false;
		if (email == null) {
			if (other.email != null)
				return false;
		} else if (!email.equals(other.email))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	private String id;
	private String title;
	private String email;
	private String url;
	private String phoneNumber;

	public void setId(String id) {
		// Stores the trimmed text, so " 42 " becomes "42"; in every setter here, a null argument
		// throws NullPointerException.
		this.id = id.trim();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title.trim();
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email.trim();
	}

	@Override
	public int compareTo(Object another) {
		// Orders by the email string only; a null argument gives 1, and an argument that is not a
		// LibraryContact throws ClassCastException.
		LibraryContact c = (LibraryContact) another;
		return ((c == null) ? 1 : email.compareTo(c.email));
	}

	@Override
	public String toString() {
		return "Title: " + title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url.trim();
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phone_number) {
		this.phoneNumber = phone_number.trim();
	}

    public void clear() {
        // Resets the object for the next parsed contact: id becomes "0" rather than null, and
        // every other field becomes null.
        this.id = "0";
        this.title = null;
        this.email = null;
        this.url = null;
        this.phoneNumber = null;
    } // end clear

    public LibraryContact copy() {
    	// Builds a separate instance holding the same field references, so later clear or setter
    	// calls on the original leave the copy unchanged.
    	LibraryContact cr = new LibraryContact();
        cr.id = this.id;
        cr.title = this.title;
        cr.email = this.email;
        cr.url = this.url;
        cr.phoneNumber = this.phoneNumber;
        return cr;   
    }
}

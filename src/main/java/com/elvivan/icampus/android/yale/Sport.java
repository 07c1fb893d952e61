/*
 * Holds a sport's name and code, both trimmed when set. Ordering uses the name only, while
 * equality and hash code use both fields. So two sports with equal names and different codes
 * compare as 0 yet are not equal.
 */
package com.elvivan.icampus.android.yale;

public final class Sport implements Comparable {
	
	private String name;
	
	private String code;

	public Sport() { }
	
	public final String getName() {
		return name;
	}

	/**
	 * trim needs a non-null argument; a null name throws NullPointerException.
	 */
	public final void setName(String name) {
		this.name = name.trim();
	}

	public final String getCode() {
		return code;
	}

	public final void setCode(String code) {
		this.code = code.trim();
	}
	
	/**
	 * Copies the fields directly; the setters have already trimmed them.
	 */
	public final Sport copy() {
		
		Sport copy = new Sport();
		copy.name = name;
		copy.code = code;
		
		return copy;
	}
	
	@Override
	public int compareTo(Object other)
	{
		// A null argument sorts this sport after it, and this sport's name must be set.
		return other == null ? 1 : this.name.compareTo(((Sport)other).name);
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Sport other = (Sport) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (code == null) {
			if (other.code != null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder();
		
		// An unset name prints as "null".
		result.append(name);

		return result.toString();
	}

}

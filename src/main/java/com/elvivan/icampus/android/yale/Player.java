/*
 * Holds one roster entry's number, name, hometown, position and image URL as trimmed strings.
 * RosterParser's listeners fill one shared instance field by field, and PlayerEndListener stores a
 * copy() of it for each player element. Ordering uses the name alone, while equality and hashing
 * use all five fields.
 */
package com.elvivan.icampus.android.yale;

public final class Player implements Comparable
{
	private String number;
	private String name;
	private String hometown;
	private String position;
	private String imageUrl;
	
	public final String getNumber() {
		return this.number;
	}
	
	public final void setNumber(String number) {
		// Each setter trims before storing, so a null argument throws NullPointerException.
		this.number = number.trim();
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final void setName(String name) {
		this.name = name.trim();
	}
	
	public final String getHometown() {
		return this.hometown;
	}
	
	public final void setHometown(String hometown) {
		this.hometown = hometown.trim();
	}
	
	public final String getPosition() {
		return this.position;
	}
	
	public final void setPosition(String position) {
		this.position = position.trim();
	}
	
	public final String getImageUrl() {
		return this.imageUrl;
	}
	
	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl.trim();
	}
	
	@Override
	public final String toString() {
		// Adding an empty string turns a null name into the text "null" rather than returning
		// null.
		return this.name + "";		
	}

	public final int compareTo(Object obj) 
	{
		// A null argument sorts after this player. A non-Player argument throws
		// ClassCastException, and a null name on either side throws NullPointerException.
		if (obj == null) {
			return 1;
		} 
		else {
			Player other = (Player) obj;
			// Case-sensitive lexicographic order by name only, e.g. "Adams" before "Baker"; two
			// players with the same name compare as 0 even when other fields differ.
			return this.name.compareTo(other.name);
		}
	}

	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.position == null) ? 0 : this.position.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.hometown == null) ? 0 : this.hometown.hashCode());
		result = prime * result + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode());
		result = prime * result + ((this.number == null) ? 0 : this.number.hashCode());		
		return result;
	}

	/**
	 * Compares all five fields, as hashCode does; null matches only null.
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
		Player other = (Player) obj;
		if (this.position == null) {
			if (other.position != null) {
				return false;
			}
		} else if (!this.position.equals(other.position)) {
			return false;
		}
		if (this.hometown == null) {
			if (other.hometown != null) {
				return false;
			}
		} else if (!this.hometown.equals(other.hometown)) {
			return false;
		}
		if (this.imageUrl == null) {
			if (other.imageUrl != null) {
				return false;
			}
		} else if (!this.imageUrl.equals(other.imageUrl)) {
			return false;
		}
		if (this.number == null) {
			if (other.number != null) {
				return false;
			}
		} else if (!this.number.equals(other.number)) {
			return false;
		}
		if (this.name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!this.name.equals(other.name)) {
			return false;
		}		
		return true;
	}

	public final Player copy() 
	{
		// The new Player gets the same five field values, so later setter calls on the shared
		// parsing instance leave this copy unchanged.
		Player player = new Player();
		player.name = this.name;
		player.hometown = this.hometown;
		player.imageUrl = this.imageUrl;
		player.number = this.number;
		player.position = this.position;
		return player;
	}
}

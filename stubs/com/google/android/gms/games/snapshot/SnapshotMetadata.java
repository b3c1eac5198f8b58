// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/** A snapshot's metadata: its unique name. */
public class SnapshotMetadata implements Parcelable {
	private final String name;

	public SnapshotMetadata(String name) {
		this.name = name;
	}

	public String h() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
	}
}

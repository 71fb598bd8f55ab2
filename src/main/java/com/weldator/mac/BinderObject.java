/*
 * Wraps an IBinder as a Parcelable so it can ride in an intent's extras: writeToParcel writes it
 * as a strong binder and CREATOR reads it back, so the receiving side gets a binder for the same
 * object.
 */
package com.weldator.mac;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a binder in an intent's extras.
 */
public class BinderObject implements Parcelable {

	private final IBinder binder;

	public BinderObject(IBinder binder) {
		this.binder = binder;
	}

	public IBinder getBinder() {
		return binder;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStrongBinder(binder);
	}

	public static final Parcelable.Creator<BinderObject> CREATOR = new Parcelable.Creator<BinderObject>() {
		public BinderObject createFromParcel(Parcel source) {
			return new BinderObject(source.readStrongBinder());
		}

		public BinderObject[] newArray(int size) {
			return new BinderObject[size];
		}
	};

}

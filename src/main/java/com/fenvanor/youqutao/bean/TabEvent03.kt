package com.fenvanor.youqutao.bean

import android.os.Parcel
import android.os.Parcelable

data class TabEvent03(
    var valuess:String = "-1"
): Parcelable {
    constructor(parcel: Parcel) :this(){
        // The string written by writeToParcel is read back; a null falls back to the default "-1".
        valuess = parcel.readString() ?: "-1"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valuess)
    }

    companion object CREATOR : Parcelable.Creator<TabEvent03> {
        override fun createFromParcel(parcel: Parcel): TabEvent03 {
            return TabEvent03(parcel)
        }

        override fun newArray(size: Int): Array<TabEvent03?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

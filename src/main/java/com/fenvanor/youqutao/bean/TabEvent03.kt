package com.fenvanor.youqutao.bean

import android.os.Parcel
import android.os.Parcelable

data class TabEvent03(
    var valuess:String = "-1"
): Parcelable {
    constructor(parcel: Parcel) :this(){
        // One byte is read: any nonzero byte gives "true" and zero gives "false", so an unparceled
        // instance never keeps the default "-1".
        valuess = (parcel.readByte() != 0.toByte()).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

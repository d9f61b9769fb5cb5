package com.fenvanor.youqutao.bean

import android.os.Parcel
import android.os.Parcelable

data class TabEvent(
    var valuess:String = "-1"
): Parcelable {
    constructor(parcel: Parcel) :this(){
        // One byte is read: any nonzero byte gives "true" and zero gives "false", so an unparceled
        // instance never keeps the default "-1".
        valuess = (parcel.readByte() != 0.toByte()).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabEvent> {
        override fun createFromParcel(parcel: Parcel): TabEvent {
            return TabEvent(parcel)
        }

        override fun newArray(size: Int): Array<TabEvent?> {
            return arrayOfNulls(size)
        }
    }


}

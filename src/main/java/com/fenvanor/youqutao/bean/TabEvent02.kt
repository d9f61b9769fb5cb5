/*
 * Wraps one string, default "-1", so it can be passed as a Parcelable; writeToParcel writes the
 * string, and CREATOR rebuilds the object through the Parcel constructor, which reads it back in
 * the same order.
 */
package com.fenvanor.youqutao.bean

import android.os.Parcel
import android.os.Parcelable

data class TabEvent02(
    var valuess:String = "-1"
): Parcelable{
    constructor(parcel: Parcel):this(){
        // One string is read; a null string keeps the default "-1".
        valuess = parcel.readString() ?: "-1"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valuess)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android looks up a static field of that name
     * to unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<TabEvent02> {
        override fun createFromParcel(parcel: Parcel): TabEvent02 {
            return TabEvent02(parcel)
        }

        override fun newArray(size: Int): Array<TabEvent02?> {
            return arrayOfNulls(size)
        }
    }


}

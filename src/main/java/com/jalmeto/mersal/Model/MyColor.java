/*
 * Wraps one colour string so it can travel in a Parcel, for example inside an Intent or Bundle.
 * writeToParcel writes that single string and the Parcel constructor reads it back, so both sides
 * must change together if a field is added.
 */
package com.jalmeto.mersal.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyColor implements Parcelable {

    String ColorText;

    public static final Creator<MyColor> CREATOR = new Creator<MyColor>() {
        @Override
        public MyColor createFromParcel(Parcel in) {
            return new MyColor(in);
        }

        @Override
        public MyColor[] newArray(int size) {
            return new MyColor[size];
        }
    };

    public MyColor(String colorText) {
        ColorText = colorText;
    }

    protected MyColor(Parcel in) {
        ColorText = in.readString();
    }

    public String getColorText() {
        return ColorText;
    }

    public void setColorText(String colorText) {
        ColorText = colorText;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ColorText);
    }
}

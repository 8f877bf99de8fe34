/*
 * Coupon-like record with Lombok accessors that Android can pass between components through a
 * Parcel. A Parcel carries no field names, so the Parcel constructor and writeToParcel must move
 * the eleven fields in the same order with matching int or string calls.
 */
package feng.enity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class Roll implements Parcelable {

    private int couponNotes;
    private int leftNum;
    private String endDate;
    private String rules;
    private String id;
    private String type;
    private String title;
    private int points;
    private String product;
    private String productType;
    private int typeCode;



    public Roll() {
    }

    /**
     * Inserting a field anywhere but at the matching position in both methods shifts every later
     * value into the wrong field.
     */
    protected Roll(Parcel in) {
        couponNotes = in.readInt();
        leftNum = in.readInt();
        endDate = in.readString();
        rules = in.readString();
        id = in.readString();
        type = in.readString();
        title = in.readString();
        points = in.readInt();
        product = in.readString();
        productType = in.readString();
        typeCode = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to turn a Parcel back into a Roll or to size an
     * array of them.
     */
    public static final Creator<Roll> CREATOR = new Creator<Roll>() {
        @Override
        public Roll createFromParcel(Parcel in) {
            return new Roll(in);
        }

        @Override
        public Roll[] newArray(int size) {
            return new Roll[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * All eleven fields are written, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponNotes);
        dest.writeInt(leftNum);
        dest.writeString(endDate);
        dest.writeString(rules);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeInt(points);
        dest.writeString(product);
        dest.writeString(productType);
        dest.writeInt(typeCode);
    }
}

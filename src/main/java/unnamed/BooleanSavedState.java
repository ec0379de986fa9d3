/*
 * Parcelable saved state that adds one boolean to its parent's saved state, written as the int 1
 * or 0 after the parent's fields and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends o {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new sm2(1);
    public boolean checked;

    public BooleanSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            BooleanSavedState.class.getClassLoader();
        }
        // Any int other than 1 reads back as false.
        checked = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeInt(checked ? 1 : 0);
    }

    public BooleanSavedState(Parcelable superState) {
        super(superState);
    }
}

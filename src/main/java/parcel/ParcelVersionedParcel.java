package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CacheMap;

/**
 * Each field is an int length, an int field id, then the value. The length counts from the length
 * slot, so it includes the 8-byte header.
 */
public final class ParcelVersionedParcel extends VersionedParcelBase {
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    public int peekedKey = -1;
    public int currentKey = -1;
    public final SparseIntArray positions = new SparseIntArray();
    public final int startPosition;
    public int readPosition;

    public ParcelVersionedParcel(Parcel parcel) {
        // Spans from the parcel's current position to its end, with fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    @Override
    public final ParcelVersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int subEnd = this.readPosition;
        // If nothing was read in this range yet, the child runs to this parcel's end.
        if (subEnd == this.startPosition) {
            subEnd = this.endPosition;
        }
        return new ParcelVersionedParcel(parcel, dataPosition, subEnd, this.indent + "  ", this.mReadCache, this.mWriteCache, this.mOtherCache);
    }

    @Override
    public final boolean hasKey(int fieldId) {
        // Skip forward over length-prefixed fields until the requested id is found or passed.
        while (true) {
            int position = this.readPosition;
            boolean found = false;
            // At the end of the range, only the field already peeked can match.
            if (position >= this.endPosition) {
                if (this.peekedKey == fieldId) {
                    found = true;
                }
                return found;
            }
            int key = this.peekedKey;
            if (key == fieldId) {
                return true;
            }
            if (String.valueOf(key).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            int fieldStart = this.readPosition;
            Parcel parcel = this.parcel;
            // Reading earlier values may have moved the parcel, so seek back to this field's
            // header.
            parcel.setDataPosition(fieldStart);
            int readInt = parcel.readInt();
            this.peekedKey = parcel.readInt();
            // Advances by the stored length, which lands on the next field's length slot.
            this.readPosition += readInt;
        }
    }

    @Override
    public final void writeTag(int fieldId) {
        int previousKey = this.currentKey;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (previousKey >= 0) {
            // Back-fill the length of the previous field at its recorded start.
            int previousStart = sparseIntArray.get(previousKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(previousStart);
            // For example, if the previous field started at 100 and the parcel is now at 140, this
            // writes 40.
            parcel.writeInt(dataPosition - previousStart);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        // Placeholder length, overwritten by the next writeTag call.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String indent, CacheMap readCache, CacheMap writeCache, CacheMap otherCache) {
        super(readCache, writeCache, otherCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.indent = indent;
    }
}

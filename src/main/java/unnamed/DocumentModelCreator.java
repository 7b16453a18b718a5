/*
 * Rebuilds DocumentModel objects from a Parcel through DocumentModel's Parcel constructor, and
 * allocates typed arrays of the requested size as the Parcelable framework requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import vn.brivinia.mytv.model.DocumentModel;

/**
 * Parcelable.Creator of DocumentModel (DocumentModel.CREATOR).
 */
public final class DocumentModelCreator implements Parcelable.Creator<DocumentModel> {
    @Override
    public DocumentModel createFromParcel(Parcel in) {
        return new DocumentModel(in);
    }

    @Override
    public DocumentModel[] newArray(int size) {
        return new DocumentModel[size];
    }
}

// Stand-in for the TakePhoto library's TakePhoto interface: picks a photo with the camera or from
// the gallery, and hands its path to the TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** The camera writes the photo to outPutUri, a file Uri. */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    /** The host forwards its activity results here. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}

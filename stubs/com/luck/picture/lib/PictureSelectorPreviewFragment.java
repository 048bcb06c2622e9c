/*
 * Stand-in for PictureSelector's PictureSelectorPreviewFragment (the library is not served): the
 * preview page, which shows no loading dialog here, so dismissing it has nothing to close.
 */
package com.luck.picture.lib;

import com.luck.picture.lib.basic.PictureCommonFragment;

public class PictureSelectorPreviewFragment extends PictureCommonFragment {
    public void dismissLoading() {
    }
}

/*
 * Stand-in for PictureSelector's PictureCommonFragment (the library is not served): the base of its
 * picker pages, which the app only adds to a container.
 */
package com.luck.picture.lib.basic;

import androidx.fragment.app.Fragment;

public class PictureCommonFragment extends Fragment {
}

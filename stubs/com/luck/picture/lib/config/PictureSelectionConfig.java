// Stand-in for PictureSelector's PictureSelectionConfig (not served): the one option the app sets.
package com.luck.picture.lib.config;

public class PictureSelectionConfig {
    // 分页加载；关闭时一次读出全部图片
    public boolean g0 = true;
}

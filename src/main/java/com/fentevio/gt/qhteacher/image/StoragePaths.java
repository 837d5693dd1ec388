package com.fentevio.gt.qhteacher.image;

import android.os.Environment;

/**
 * 应用存储路径
 */
public class StoragePaths {
	/** 应用的根目录 */
	public static final String appDir = Environment
            .getExternalStorageDirectory() + "/Qhteacher";
	
	/** 图片缓存目录 */
	public static final String imageDir = Environment
            .getExternalStorageDirectory() + "/Qhteacher/Images";
    /** 临时文件目录 */
    public static final String tempDir = Environment
            .getExternalStorageDirectory() + "/Qhteacher/Temp";
    /** 文件下载目录 */
    public static final String downloadDir = Environment
            .getExternalStorageDirectory() + "/Qhteacher/Download";
	
}

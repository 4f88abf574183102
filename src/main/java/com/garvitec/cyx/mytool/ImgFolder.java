/*
 * Holds one image folder's path, name, first image path and image count; the name has no setter
 * and is computed from the path.
 */
package com.garvitec.cyx.mytool;

public class ImgFolder {

    private String firstImgWholePath;//文件夹第一张图片的路径
    private String imgFolderPath;//文件夹的路径
    private String imgFolderName;//文件夹名称
    private int imgCount;//文件夹中的图片数量

    public String getImgFolderPath() {
        return imgFolderPath;
    }

    public void setImgFolderPath(String imgFolderPath) {
        this.imgFolderPath = imgFolderPath;
        // The name is everything after the last slash. "/sdcard/DCIM/Camera" gives "Camera", a
        // path with no slash gives the whole path, a trailing slash gives an empty name, and a
        // null path throws.
        int lastIndexOf = this.imgFolderPath.lastIndexOf("/");
        this.imgFolderName = this.imgFolderPath.substring(lastIndexOf+1);
    }

    public String getFirstImgWholePath() {
        return firstImgWholePath;
    }

    public void setFirstImgWholePath(String firstImgWholePath) {
        this.firstImgWholePath = firstImgWholePath;
    }

    public String getImgFolderName() {
        return imgFolderName;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }
}

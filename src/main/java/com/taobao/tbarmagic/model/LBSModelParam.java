/*
 * Holds the URLs, names, MD5 strings and local file paths for a model, a music file and a texture,
 * plus a particle-effect value. The string constants give a key name for each matching field, and
 * the class is Serializable so a whole instance can be passed or stored as one object.
 */
package com.taobao.tbarmagic.model;

import java.io.Serializable;

public class LBSModelParam implements Serializable{
    public static final String MODEL_URL ="modelUrl";
    public static final String MUSIC_URL ="musicUrl";
    public static final String TEXTURE_URL ="textureUrl";
    public static final String MODEL_NAME ="modelName";
    public static final String MUSIC_NAME ="musicName";
    public static final String TEXTURE_NAME ="textureName";
    public static final String MODEL_MD5 ="modelMD5";
    public static final String MUSIC_MD5 ="musicMD5";
    public static final String TEXTURE_MD5 ="textureMD5";

    /**
     * Volatile, so a value written on one thread is seen by reads on another; particleEffect below
     * is not volatile.
     */
    public volatile String musicLocalPath;
    public volatile String modelLocalPath;
    public volatile String textureLocalPath;
    public volatile String modelUrl;
    public volatile String musicUrl;
    public volatile String textureUrl;
    public volatile String modelName;
    public volatile String musicName;
    public volatile String textureName;
    public volatile String modelMD5;
    public volatile String musicMD5;
    public volatile String textureMD5;

    public int particleEffect;
}

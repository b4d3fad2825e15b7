package com.taobao.tbarmagic.jsbridge;

/**
 * Options of a location request.
 */
public class TBLocationOption {
    public enum TimeLimit {
        NO_CACHE
    }

    public enum Accuracy {
        TENMETER
    }
}

package com.taobao.tbarmagic.jsbridge;

/**
 * Options of a location request.
 */
public class TBLocationOption {
}

package com.xiang.yun.major.adcore.global;

/**
 * The kind of ad a network loader serves.
 */
public enum AdSourceType {
    FULL_VIDEO,
    SPLASH,
    REWARD_VIDEO,
    NATIVE
}

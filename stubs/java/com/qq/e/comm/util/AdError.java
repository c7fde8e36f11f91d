/*
 * Stand-in for the ad SDK's (com.qq.e) load error; the SDK is not served by any registry. The app
 * only receives it and reads no member.
 */
package com.qq.e.comm.util;

/** Why a load brought no ad. */
public class AdError {
}

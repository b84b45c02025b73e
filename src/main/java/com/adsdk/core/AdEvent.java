/*
 * Ad lifecycle outcomes: error, cached or direct load, request, impression, click.
 */
package com.adsdk.core;

public enum AdEvent {
    ERROR,
    LOADED_CACHE,
    LOADED_DIRECT,
    REQUEST,
    IMPRESSION,
    CLICK
}

package com.common.theone.base;

/**
 * Replacement for the maker's SDK callback (not served by any registry): told when the SDK's
 * start-up has finished.
 */
public interface InitCallback {

    void onFinish(boolean success);
}

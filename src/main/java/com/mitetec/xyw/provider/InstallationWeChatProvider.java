package com.mitetec.xyw.provider;

import android.support.v4.content.FileProvider;

/**
 * Adds nothing to FileProvider; its own class name allows a separate manifest entry.
 */
public class InstallationWeChatProvider extends FileProvider {
}

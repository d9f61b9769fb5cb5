/*
 * Empty FileProvider subclass; all behaviour is inherited from FileProvider unchanged.
 */
package com.mitetec.xyw.provider;

import androidx.core.content.FileProvider;

public class ImageFileProvider extends FileProvider{
}

/*
 * Adds no members to ShareBgModel, so it offers exactly the same paged share-background request.
 */
package com.mitetec.xyw.mvp.model;

public class ShareMoreThemModel extends ShareBgModel{
}

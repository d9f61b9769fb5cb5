/*
 * Declares no members, so it offers only what BaseModel provides.
 */
package com.mitetec.xyw.mvp.model;

public class TaoBaoFeaturedSubModel extends BaseModel {

}

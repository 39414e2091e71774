/*
 * Holds a tag name together with a list of SchemeItem entries; the setter stores the given list
 * reference as is, so later changes to that list show here.
 */
package com.tormenix.module_connect.bean;

import java.util.List;

public class Category
{
  private String TagName;
  private List<SchemeItem> schemeItems;
  
  public String getTagName()
  {
    return this.TagName;
  }
  
  public void setTagName(String tagName)
  {
    this.TagName = tagName;
  }
  
  public List<SchemeItem> getSchemeItems()
  {
    return this.schemeItems;
  }
  
  public void setSchemeItems(List<SchemeItem> schemeItems)
  {
    this.schemeItems = schemeItems;
  }
}

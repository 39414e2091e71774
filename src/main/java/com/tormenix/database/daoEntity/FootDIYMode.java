/*
 * Plain record of a user-named foot DIY mode, with both timestamps kept as strings.
 */
package com.tormenix.database.daoEntity;

public class FootDIYMode {
    public long id;
    public String userId;
    public String footDIYMode;
    public String uniqueId;
    public String diyName;
    public String timeStamp;
    public String updateTimestamp;
}

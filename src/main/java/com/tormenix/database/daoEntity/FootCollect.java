/*
 * Plain record of a saved foot collect mode; every field but id is a string.
 */
package com.tormenix.database.daoEntity;

public class FootCollect {
    public long id;
    public String deviceId;
    public String userId;
    public String footCollectMode;
    public String uniqueId;
    public String timeStamp;
    public String collectName;
}

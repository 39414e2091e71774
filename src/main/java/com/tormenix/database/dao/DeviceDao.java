/*
 * Declares the database operations on stored Device records and on VADeviceUser records: insert,
 * update, lookups and deletes. Lookups take some mix of user id, MAC, device type, device number,
 * name or lists of these, and return one Device, a list, a count or a single String field. The
 * VADeviceUser methods at the end form a separate group with their own inserts, queries and
 * deletes.
 */
package com.tormenix.database.dao;

import androidx.lifecycle.LiveData;

import com.tormenix.database.daoEntity.Device;
import com.tormenix.database.daoEntity.VADeviceUser;

import java.util.List;

/**
 * 设备表操作
 */
public interface DeviceDao {

  /**
   * Takes devices as varargs, while insertAllDevice takes the same kind of input as a List.
   */
  void insertAll(Device... devices);

  void insertAllDevice(List<Device> devices);

  void insertDevice(Device device);

  int upDataMember(Device device);

  public int queryCount();

  public void updateDeviceDid(String deviceNumber, long did);

  public void updateFirmwareVersionByDeviceNumber(String deviceNumber, String firmwareVersion);

  public void changeDeviceSecName(long userId, String newDeviceName, String curDeviceName);

  /**
   * Returns a LiveData, which lets observers receive the list again after it changes, unlike
   * findDeviceList, which reads the list once.
   */
  LiveData<List<Device>> findDeviceLiveData(long userId);

  List<Device> findDeviceList(long userId);

  Device queryVersionDevice(long id, String deviceType, List<String> deviceNumberList);

  List<Device> queryDevice();

  List<Device> queryTape(String tape);

  List<Device> queryTapeList(List<String> tapeList);

  Device deviceByDeviceType(String deviceType, String macAdd);

  Device queryDeviceByDeviceType(String deviceType);

  Device queryDeviceByDeviceTypeAndUserId(String deviceType, Long userId);

  Device queryDeviceByMac(String deviceNo);

  /**
   * Overloads the one-argument queryDeviceByMac with an extra user id.
   */
  Device queryDeviceByMac(String deviceNo, long userId);

  Device queryDeviceByMacAndName(String deviceNo, String deviceName);


  int countByDeviceTypeAndUserId(String type, Long userId);


  Device queryTypeDevice(List<String> type, long userId);

  List<Device> queryDeviceModel(List<String> modelList, long userID);


  void delete(Device device);

  Device queryDeviceById(String deviceNo);

  void deleteDeviceByDeviceId(String deviceId);


  Device queryBindDeviceByDeviceId(String deviceNo, long userId);

  List<Device> queryBindDeviceByDeviceModel(String deviceNo, long userId);

  Device queryBindDeviceByDeviceInfoId(String did, long userId);

  Device queryBindDeviceByDeviceNumber(String deviceNo, long userId);

  /**
   * Takes the user id as a String here, while most other methods take it as a long or Long.
   */
  String getDeviceInfoIdByMacUserId(String mac, String userId);

  Device queryDeviceByDeviceName(String device);

  Device queryBindDeviceByDeviceTypeOrder(List<String> deviceType, long userId);

  List<Device> queryAllDeviceByType(List<String> deviceType);

  List<Device> queryTypeDevices(List<String> deviceType, long userId);

  String queryFirmwareVersionByDeviceNumber(String deviceType, long userId);

  void deleteAll();

  Device queryBuzzerDevice(long userId);



  void insertAllVA(VADeviceUser... vaDeviceUsers);

  int upDataVAUser(VADeviceUser user);



  VADeviceUser queryVAUserByMac(String macAddAll);

  /**
   * The user id comes first here, ahead of the MAC, which is the opposite order from
   * deleteVAUserInfo.
   */
  VADeviceUser queryVAUserByMacAndId(Long userId, String macAdd);


  void deleteAllVADevice();

  void deleteAllVA(String userId);

  void deleteAllVAByUser(Long userId);

  void deleteDeviceByInfoId(String macAddAll);

  void deleteDeviceInfo(Long did);

  void insertAllVAUser(List<VADeviceUser> vaDeviceUsers);

  void deleteVA(VADeviceUser user);

  void deleteVAUserInfo(Long userId, String macAddAll);

}

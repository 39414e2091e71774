/*
 * Wraps a scanned BLE device and attaches the data a fitness-machine session gathers about it:
 * signal strength, when that strength was stored, the scan records, the machine and training
 * status, a step count and a treadmill data object. The class only holds this state. Scan or
 * protocol code stores values through the setters, and display code reads them back. Nothing here
 * checks or derives any value, so every field holds whatever the last setter call wrote.
 */
package cn.com.heaton.blelibrary.ftms.custom;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.MyScanRecord;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;
import cn.com.heaton.blelibrary.ftms.base.TreadmillDataBean;
import cn.com.heaton.blelibrary.ftms.device.CommandOrder;

public class BleRssiDevice extends BleDevice {

    private MyScanRecord myScanRecord;
    private CommandOrder.MachineStatus machineStatus;
    private CommandOrder.TrainingStatus trainingStatus;
    /**
     * Starts as a new anonymous subclass instance, so getTreadmillDataBean is non-null until a
     * caller passes null to the setter.
     */
    private TreadmillDataBean treadmillDataBean = new TreadmillDataBean() {
    };
    /**
     * Defaults to 0 until a caller sets it.
     */
    private int stepNumber;
    /**
     * This field backs the overridden scan-record accessors below, so calls made through a
     * BleDevice reference read and write this copy.
     */
    private ScanRecord scanRecord;
    /**
     * Stays 0 until setRssi is called.
     */
    private int rssi;
    /**
     * Only stored. Nothing in this class compares it with the current time or checks its units.
     */
    private long rssiUpdateTime;

    public BleRssiDevice(String name, String mac) {
        super(name, mac);
    }

    public MyScanRecord getMyScanRecord() {
        return myScanRecord;
    }

    public void setMyScanRecord(MyScanRecord myScanRecord) {
        this.myScanRecord = myScanRecord;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public CommandOrder.TrainingStatus getTrainingStatus() {
        return trainingStatus;
    }

    public void setTrainingStatus(CommandOrder.TrainingStatus trainingStatus) {
        this.trainingStatus = trainingStatus;
    }

    public CommandOrder.MachineStatus getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(CommandOrder.MachineStatus machineStatus) {
        this.machineStatus = machineStatus;
    }

    public TreadmillDataBean getTreadmillDataBean() {
        return treadmillDataBean;
    }

    public void setTreadmillDataBean(TreadmillDataBean treadmillDataBean) {
        this.treadmillDataBean = treadmillDataBean;
    }

    /**
     * Overridden to return this subclass's own field, not any record the superclass keeps.
     */
    @Override
    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    @Override
    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getRssiUpdateTime() {
        return rssiUpdateTime;
    }

    public void setRssiUpdateTime(long rssiUpdateTime) {
        this.rssiUpdateTime = rssiUpdateTime;
    }

    /**
     * Prints only the scan record, RSSI, RSSI time and treadmill data. The step count, the two
     * status values and the custom scan record are left out.
     */
    @Override
    public String toString() {
        return "BleRssiDevice{" +
                "scanRecord=" + scanRecord +
                ", rssi=" + rssi +
                ", rssiUpdateTime=" + rssiUpdateTime +
                ", treadmillDataBean=" + treadmillDataBean +
                '}';
    }
}

package com.file.manager.listener;

/**
 * Part of the ad SDK stand-in: the SDK's hourly alarm, which this stand-in has no use for, so
 * start() schedules nothing.
 */
public class HourlyAlarmScheduler {

    public static void start() {
    }
}

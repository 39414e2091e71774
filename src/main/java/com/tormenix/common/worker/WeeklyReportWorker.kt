/*
 * Declares the WeeklyReportWorker class, which has no body.
 */
package com.tormenix.common.worker

class WeeklyReportWorker

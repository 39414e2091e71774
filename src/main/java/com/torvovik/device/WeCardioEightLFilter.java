/*
 * Holds two empty double coefficient arrays and has no methods.
 */
package com.torvovik.device;

public class WeCardioEightLFilter {

	final double[] FIR_HZ_8LCoArray = new double[]{
	};

	final double[] FIR_BL_8LCoArray = new double[]{
	};

}

// Stands in for the iComon body-fat algorithm SDK's algorithm id (the stand-in has one algorithm).
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsType { ICBodyFatAlgorithmsTypeWLA37 }

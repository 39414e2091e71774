// Stands in for the iComon body-fat algorithm SDK's sex.
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsSex { Male, Female }

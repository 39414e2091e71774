// Stands in for the iComon body-fat algorithm SDK's population type.
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsPeopleType { ICBodyFatAlgorithmsPeopleTypeNormal, ICBodyFatAlgorithmsPeopleTypeSportsman }

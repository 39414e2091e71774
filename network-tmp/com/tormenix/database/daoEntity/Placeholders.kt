// network: temporary placeholder until the database part writes it (it owns this class); drop then.
package com.tormenix.database.daoEntity

class Querysubscribebean

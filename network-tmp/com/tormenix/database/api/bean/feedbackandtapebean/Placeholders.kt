// network: temporary placeholders until the database part writes them (it owns these classes); drop then.
package com.tormenix.database.api.bean.feedbackandtapebean

class Tape
class TapeIds

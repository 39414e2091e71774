// network: temporary placeholder until the database part lands (it owns these classes); drop at merge.
package com.tormenix.database.api.bean.feedbackandtapebean

class Tape
class TapeIds

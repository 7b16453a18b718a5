package unnamed

import vn.brivinia.mytv.model.ScheduleModel

/** A day of a channel's TV replay schedule: the app's schedule model. */
typealias ScheduleItem = ScheduleModel

/*
 * Uncollated and collated schedules plus trailing MAX, held in CopyJobSettings.printSchedule.
 */
package my.company.name.mui2gen.dialog;

public enum PrintScheduleMode {
	PRINT_SCHEDULE_UNCOLLATE,
	PRINT_SCHEDULE_COLLATE,
	PRINT_SCHEDULE_MAX;
}

package com.alvevia.suri;

/**
 * One bus row of a route node: the two stops (teamone, teamtwo), the time, the fare (rupay) and the
 * date. The database fills it by property name, so the names match the child keys.
 */
public class DataSetFire {

    private String teamone;
    private String teamtwo;
    private String time;
    private String rupay;
    private String date;

    public DataSetFire() {
    }

    public String getTeamone() {
        return teamone;
    }

    public String getTeamtwo() {
        return teamtwo;
    }

    public String getTime() {
        return time;
    }

    public String getRupay() {
        return rupay;
    }

    public String getDate() {
        return date;
    }
}

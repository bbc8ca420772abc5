package app.diagnostics;

/**
 * One line of the health checks: status is "ok", "warn" or "fail", detail says what was seen.
 */
public final class HealthCheckItem {
    public final String id;
    public final String label;
    public final String status;
    public final String detail;

    public HealthCheckItem(String id, String label, String status, String detail) {
        this.id = id;
        this.label = label;
        this.status = status;
        this.detail = detail;
    }
}

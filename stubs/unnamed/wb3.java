// Stands for the user's settings as the first commit writes them: goals a, reminder time b, notifications c, daily quote d, language e.
package unnamed;

import java.util.List;

public final class wb3 {
    public final List a;
    public final z43 b;
    public final Boolean c;
    public final Boolean d;
    public final z43 e;

    public wb3(List a, z43 b, Boolean c, Boolean d, z43 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @SuppressWarnings("unchecked")
    public List<Goal> getGoals() {
        return (List<Goal>) a;
    }

    public String getReminderTime() {
        return b != null ? b.e : null;
    }
}

/*
 * Callback for the project editing screen, chosen by actionId. Id 0 asks the database config to
 * sync the current project and shows a no-network message when sync returns false. Id 1 opens a
 * confirmation dialog holding a new instance with id 0, and any other id finishes the activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.project.edit.EditProjectActivity;
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;
import net.nortetra.cowspent.persistence.DatabaseConfig;

public final class EditProjectAction implements ActionCallback {
  public final int actionId;
  public final EditProjectActivity activity;


  public EditProjectAction(EditProjectActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int action = this.actionId;
      Unit unit = Unit.INSTANCE;
      final EditProjectActivity activity = this.activity;
      switch (action) {
          case 0 -> {
              CowspentDatabase db = activity.db;
              // db and project are late-initialized fields on the activity. Reading them before
              // they are set throws through Intrinsics, so the throw null after each check is
              // never reached.
              if (db == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("db");
                  throw null;
              }
              DatabaseConfig dbc = db.databaseConfig;
              DBProject project = activity.project;
              if (project == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("project");
                  throw null;
              }
              // Passes the activity's cancelHandler along with the project id. A false return is
              // reported to the user as having no network.
              if (!dbc.sync(project.getId(), activity.cancelHandler)) {
                  SizeUtils.showMessage(activity, activity.getString(R.string.remote_project_operation_no_network));
              }
              return unit;
          }
          case 1 -> {
          int ZERO = EditProjectActivity.ZERO;
          EditProjectViewModel model = activity.getViewModel();
          // The dialog carries a new EditProjectAction with id 0, so the action it triggers is the
          // sync in case 0.
          model.setError(new DialogState(null, activity.getString(R.string.title_confirm), null, activity.getString(R.string.simple_yes), activity.getString(R.string.simple_no), new EditProjectAction(activity, 0), null, null, 16));
          return unit;
       }
       // Every id other than 0 and 1 closes the activity.
       default -> activity.finish();
    }

    return unit;
  }
}

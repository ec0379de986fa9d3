package unnamed

// The names that the app's screen files import from here, each the served or app class it stands for.

internal typealias ScreenScaffoldState = androidx.compose.material.ScaffoldState

internal typealias BillsListScreenState = BillsListViewModel

internal typealias FocusController = androidx.compose.ui.focus.FocusRequester

internal typealias EditBillViewModel = BillEditState

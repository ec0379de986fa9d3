package unnamed

// The names that the main list's screen files import from here, each the served or app class it stands for.

internal typealias ScreenScaffoldState = androidx.compose.material.ScaffoldState

internal typealias BillsListScreenState = BillsListViewModel

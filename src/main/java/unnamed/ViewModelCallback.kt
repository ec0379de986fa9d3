package unnamed

/**
 * The answer to a choice on the bill editor's view model. Kind 3, the currency choice of
 * ActionDispatcher kind 19, receives the chosen position: 0 is the main currency, position i the
 * project's currency i - 1.
 */
class ViewModelCallback(private val viewModel: BillEditState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // With currencies [A, B], position 2 selects B. A position past the list, or below 0,
        // throws IndexOutOfBoundsException.
        viewModel.selectCurrency(if (position == 0) null else viewModel.currencies.value[position - 1])
    }
}
